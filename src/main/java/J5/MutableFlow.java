package J5;

/**
 * Declares no members, so an implementation must provide both collect and emit.
 */
public interface MutableFlow extends Flow, FlowCollector
{
    
}
