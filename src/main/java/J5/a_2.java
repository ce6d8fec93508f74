package J5;

import A1.k_2;

import I5.q_2;

public final class a_2 extends q5.b_2
{
	public Object X;
	
	public int Z;
	public final k_2 Y;
	
	public q_2 W;
	
	public a_2(k_2 p_owner, q5.b_2 p_completion)
	{
		super(p_completion);
		this.Y = p_owner;
	}
	
	@Override
	public final Object b(Object p_result)
	{
		this.X = p_result;
		// Only the top bit of Z is set here. Its lower bits keep their earlier value.
		this.Z |= 0x80000000;
		return Y.e(null, this);
	}
}
