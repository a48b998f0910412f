/*
 * Stand-in for the phone: the Robolectric runner that hosts the app. It leaves the server stand-in
 * (package standin.server) to the JVM's own class loader, so the app's sandboxes, the tests and the
 * phone all talk to one server with one state.
 */
package standin.device;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class PhoneRunner extends RobolectricTestRunner {

    public PhoneRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Plain RobolectricTestRunner would load standin.server anew in each sandbox, splitting
        // its state.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.server").build();
    }
}
