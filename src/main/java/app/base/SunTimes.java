/*
 * computeSunEvents turns a timestamp into a day count from a fixed base. It builds a solar
 * position from that count and then solves for the hour angle at which the sun crosses a fixed
 * altitude. Each call overwrites all three instance fields.
 */
package app.base;

/**
 * Computes sunrise and sunset around a given time. {@code state} is 0 while the sun is up
 * and 1 otherwise; both times are -1 when the sun neither rises nor sets that day.
 */
public class SunTimes {

    public static SunTimes instance;
    public long sunsetMillis;
    public long sunriseMillis;
    public int state;

    public void computeSunEvents(long currentTimeMillis, double latitudeDegrees, double longitudeDegrees) {
        // Dividing by 8.64E07, the milliseconds in a day, gives fractional days; the results later
        // add the same base back.
        float daysSince2000 = (currentTimeMillis - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double arcLongitude = -longitudeDegrees / 360.0;
        // Rounding to a whole day, after removing arcLongitude, picks the transit nearest the
        // given time.
        double approxTransit = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
        double transit = Math.sin(anomaly) * 0.0053 + approxTransit;
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + transit;
        double sinLongitude = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRadians = 0.01745329238474369 * latitudeDegrees;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRadians);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRadians);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // At 1 or above the sun never climbs to that altitude, so state is 1. At -1 or below it
        // never drops under it, so state is 0. Both cases set the times to -1.
        if (cosHourAngle >= 1.0D) {
            this.state = 1;
        } else {
            if (!(cosHourAngle <= -1.0D)) {
                // Example: cosHourAngle 0.5 gives acos = π/3, which is 1/6 of a turn, so sunrise
                // and sunset fall 4 hours either side of solarTransit.
                double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

                this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
                this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
                // A time exactly at sunrise or sunset counts as state 1.
                if (this.sunriseMillis < currentTimeMillis && this.sunsetMillis > currentTimeMillis) {
                    this.state = 0;
                } else {
                    this.state = 1;
                }
                return;
            }

            this.state = 0;
        }
        this.sunsetMillis = -1L;
        this.sunriseMillis = -1L;
    }
}
