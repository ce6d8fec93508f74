package G5;

/** A coroutine's job. */
public class Job
{
}
