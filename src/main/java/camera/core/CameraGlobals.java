package camera.core;

import E.c_2;

import androidx.camera.core.impl.f0_2;

import d3.H0_2;

public abstract class CameraGlobals
{
	public static volatile Z0.c_2 provider;
	
	static
	{
		// Runs once, when the class is first initialized, for example on the first read of
		// provider.
		f0_2.c.a(H0_2.a(), new c_2(2));
	}
}
