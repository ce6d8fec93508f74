package Z0;

/** The camera provider that CameraGlobals keeps. */
public class CameraProvider
{
}
