// Stand-in for a string-builder factory under app/option's name, which no registry serves: the same factory as strings.StringBuilderFactory.
package app.text;

public class StringBuilderFactory extends strings.StringBuilderFactory {
}
