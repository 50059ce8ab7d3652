package core.identity;

/**
 * An object that has a key and a name.
 */
public interface Identified {
    /**
     * Gets the key of the object.
     */
    yl.a_2 getKey();

    /**
     * Gets the name of the object.
     */
    String getName();
}
