package J5;

/**
 * Declares no members, so an implementation must provide both b and a.
 */
public interface e_2 extends b_2, c_2
{
    
}
