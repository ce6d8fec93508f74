package o5;

/** A continuation: what a suspended call goes on with once it is resumed. */
public interface Continuation
{
}
