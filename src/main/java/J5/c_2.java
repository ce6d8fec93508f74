package J5;

/**
 * Also part of e_2, so every e_2 must implement a.
 */
public interface c_2
{
	Object a(final Object value, q5.b_2 continuation);
}
