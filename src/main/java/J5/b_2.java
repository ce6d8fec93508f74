package J5;

/**
 * e_2 joins this interface with c_2 into one type.
 */
public interface b_2
{
	Object b(final c_2 transformation, o5.d_2 completion);
}
