// Stand-in for ticker's package-private TickerDrawMetrics under RequestHelper's name, which no registry serves: what CharMeasurer extends.
package app.camera;

public class ItemSource {
}
