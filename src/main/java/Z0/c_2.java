package Z0;

/** The camera provider that CameraGlobals keeps. */
public class c_2
{
}
