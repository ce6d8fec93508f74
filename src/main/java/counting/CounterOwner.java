package counting;

/** Owns a counter that a DelegateHolder of kind 25 holds. */
public class CounterOwner {
}
