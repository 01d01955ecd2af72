// Stand-in for a string-builder factory under TaskRunner's name, which no registry serves: the same factory as strings.StringBuilderFactory.
package text;

public class StringBuilderFactory extends strings.StringBuilderFactory {
}
