// Stand-in for Gson's ConstructorConstructor, which no registry serves under this name: the type RequestHelper's allocating constructor keeps.
package app.types;

public class TypeRegistry {
}
