/*
 * Checked IOException signalling that writing into a flat byte array ran out of room. The
 * index-exception constructors use a fixed out-of-space message, optionally suffixed with detail,
 * while the others pass the caller's message or cause straight through.
 */
package K0;

import java.io.IOException;

public class OutOfSpaceException extends IOException
{
	
	public OutOfSpaceException()
	{
	}
	
	public OutOfSpaceException(IndexOutOfBoundsException p_cause)
	{
		super("CodedOutputStream was writing to a flat byte array and ran out of space.", p_cause);
	}
	
	public OutOfSpaceException(String p_detailMessage)
	{
		super(p_detailMessage);
	}
	
	public OutOfSpaceException(String p_detailMessage, IndexOutOfBoundsException p_cause)
	{
		super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(p_detailMessage), p_cause);
	}
	
	/**
	 * The int argument is ignored; only the message reaches the superclass.
	 */
	public OutOfSpaceException(String p_detailMessage, int p_unused)
	{
		super(p_detailMessage);
	}
	
	public OutOfSpaceException(String p_detailMessage, Throwable p_cause)
	{
		super(p_detailMessage, p_cause);
	}
	
	public OutOfSpaceException(Throwable p_cause)
	{
		super(p_cause);
	}
}
