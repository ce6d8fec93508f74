/*
 * Maps one input object to one output object, both of them untyped.
 */
package function;

public interface Transform {
    Object transform(Object input);
}
