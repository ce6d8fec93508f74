package I5;

/** A channel that can be read element by element. */
public class r_2 extends q_2
{
    public b_2 iterator()
    {
        return new b_2(this);
    }
}
