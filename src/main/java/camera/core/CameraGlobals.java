/*
 * Holds a shared volatile camera provider and, when the class loads, registers a config provider
 * under the default camera config key.
 */
package camera.core;

import E.CameraConfigProvider;

import androidx.camera.core.impl.ExtendedCameraConfigProviderStore;

import d3.DefaultCameraConfig;

public abstract class CameraGlobals
{
	public static volatile Z0.CameraProvider provider;
	
	static
	{
		ExtendedCameraConfigProviderStore.providers.register(DefaultCameraConfig.key(), new CameraConfigProvider(2));
	}
}
