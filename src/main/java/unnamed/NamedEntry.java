/*
 * An entry of ObjectRegistry: anything with a name it is registered under.
 */
package unnamed;

public interface NamedEntry {

    String name();
}
