package com.cyrolia.whatsapp;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric, doing what Android does at a process start and Robolectric leaves out by default:
 * the manifest's content providers (Firebase's init provider, the sticker provider) are created
 * before Application.onCreate, and (with @Config(application = HostApplication.class)) the app has a native library folder,
 * which Fresco's loader reads, and Fresco keeps images in Java memory.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** The app's own Application, given the native library folder that Android would set. */
    public static class HostApplication extends Application {
        @Override
        public void onCreate() {
            getApplicationInfo().nativeLibraryDir = getDir("lib", MODE_PRIVATE).getPath();
            super.onCreate();
            // Fresco's default native memory needs its Android library, which a JVM can't load
            Fresco.shutDown();
            Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
    }
}
