package com.tortavo.common;

import com.amap.api.maps2d.MapsInitializer;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Runs a test class as the app of one application id (the role): @AppRunner.AppId on the class, else the
 * system property app.id, else the default build (com.zenvemex.car). build/resources.sh writes each id's
 * manifest and resource apk under target/res/<id>/. The backend replacement (package stubserver) stays
 * outside Robolectric's class loaders, so one server serves the tests of every role.
 */
public class AppRunner extends RobolectricTestRunner {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface AppId {
        String value();
    }

    private final String appId;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        AppId id = testClass.getAnnotation(AppId.class);
        appId = id != null ? id.value() : System.getProperty("app.id", "com.zenvemex.car");
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver").build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // each test starts as a new process: no screen of an earlier test stays subscribed to EventBus
        Field bus = sandbox.bootstrappedClass(EventBus.class).getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // the AMap SDK would fetch tiles and check its key on the internet: no test reaches out
        sandbox.bootstrappedClass(MapsInitializer.class).getMethod("setNetworkEnable", boolean.class).invoke(null, false);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream("target/res/" + appId + "/test_config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("no resources built for " + appId, e);
        }
        return properties;
    }
}
