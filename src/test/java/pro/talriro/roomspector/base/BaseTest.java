/*
 * Exercises the base module's caches and small interactors under Robolectric, building each
 * through its generated factory or constructor so the wiring matches what the injector produces.
 * Persistence is checked by reading values back through fresh instances bound to the same
 * application context, which passes only if the value reached shared storage rather than staying
 * in the first object. The last test covers the version string, the debug flag, the test-lab
 * setting and launcher-intent package lookup.
 */
package pro.talriro.roomspector.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.talriro.roomspector.base.data.cache.base.BaseBooleanCacheImpl;
import pro.talriro.roomspector.base.data.cache.base.BaseLongCacheImpl;
import pro.talriro.roomspector.base.data.cache.session.SessionCountCacheImpl;
import pro.talriro.roomspector.base.di.module.BaseModule;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideContentResolverFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideContextFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideGetVersionFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideIsInTestFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvidePackageManagerFactory;
import pro.talriro.roomspector.base.domain.interactor.misc.GetVersion;
import pro.talriro.roomspector.base.domain.interactor.misc.IsDebugImpl;
import pro.talriro.roomspector.base.domain.interactor.misc.IsInTest;
import pro.talriro.roomspector.base.domain.interactor.misc.IsPackageInstalledImpl;
import pro.talriro.roomspector.base.domain.interactor.session.GetSessionCountImpl;
import pro.talriro.roomspector.base.domain.interactor.session.IncrementSessionCountImpl;

@RunWith(RobolectricTestRunner.class)
public class BaseTest {

    /**
     * One application context backs every cache and factory here, so values written through one
     * instance are visible to any other built on it. Robolectric gives each test a fresh
     * application, so each test starts from an empty store.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final BaseModule module = new BaseModule(context);
    /**
     * The suppression covers assigning the generated factory to Provider<Context>. This provider
     * feeds the content resolver and package manager factories in the third test.
     */
    @SuppressWarnings("unchecked")
    private final Provider<Context> contextProvider = new BaseModule_ProvideContextFactory(module);

    @Test
    public void sessionCountStartsAtZeroAndIsKeptAcrossInstances() {
        Context moduleContext = new BaseModule_ProvideContextFactory(module).get();
        SessionCountCacheImpl cache = new SessionCountCacheImpl(moduleContext);
        // A count that was never written reads as zero, not null.
        assertEquals(0L, new GetSessionCountImpl(cache).exec());

        // Each increment is given a getter and the cache, so two runs are expected to take the
        // count from 0 to 1 to 2.
        new IncrementSessionCountImpl(new GetSessionCountImpl(cache), cache).exec();
        new IncrementSessionCountImpl(new GetSessionCountImpl(cache), cache).exec();

        // A new cache over the same context reads 2, which shows the count was stored and not held
        // in the first cache object.
        assertEquals(2L, new GetSessionCountImpl(new SessionCountCacheImpl(moduleContext)).exec());
    }

    @Test
    public void cachesTellUnsetFromStoredAndForgetOnNull() {
        // The empty braces create anonymous subclasses. Instances made later in this test with the
        // same key string read the same stored value.
        BaseBooleanCacheImpl flag = new BaseBooleanCacheImpl(context, "flag") { };
        BaseLongCacheImpl number = new BaseLongCacheImpl(context, "number") { };
        // Before any write, both caches return null, which keeps "unset" apart from a stored false
        // or 0.
        assertNull(flag.getSync());
        assertNull(number.getSync());

        flag.putSync(false);
        number.putSync(0L);
        // False and 0 are the values easiest to confuse with absence, so reading them back
        // non-null through fresh instances shows they were really stored.
        assertEquals(Boolean.FALSE, new BaseBooleanCacheImpl(context, "flag") { }.getSync());
        assertEquals(Long.valueOf(0L), new BaseLongCacheImpl(context, "number") { }.getSync());

        // Writing null clears the entry, so later reads return null rather than the last value.
        flag.putSync(null);
        number.putSync(null);
        assertNull(new BaseBooleanCacheImpl(context, "flag") { }.getSync());
        assertNull(new BaseLongCacheImpl(context, "number") { }.getSync());
    }

    @Test
    public void versionDebugTestLabAndInstalledPackages() {
        GetVersion getVersion = new BaseModule_ProvideGetVersionFactory(module).get();
        // The version is expected to be exactly 1.2.4, and the unit-test build is not expected to
        // count as debug.
        assertEquals("1.2.4", getVersion.exec());
        assertFalse(new IsDebugImpl().exec());

        BaseModule_ProvideContentResolverFactory contentResolver = new BaseModule_ProvideContentResolverFactory(module, contextProvider);
        IsInTest isInTest = new BaseModule_ProvideIsInTestFactory(module, contentResolver).get();
        // The same isInTest instance starts false and turns true once the system setting
        // firebase.test.lab holds "true". So the setting is read at each exec, not fixed when the
        // instance is created.
        assertFalse(isInTest.exec());
        Settings.System.putString(context.getContentResolver(), "firebase.test.lab", "true");
        assertTrue(isInTest.exec());

        PackageManager packageManager = new BaseModule_ProvidePackageManagerFactory(module, contextProvider).get();
        // Robolectric's package manager knows no other apps. So a launcher intent for
        // com.example.other is registered with a matching ResolveInfo, and the installed check is
        // expected to resolve through such an intent.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.other");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.other";
        info.activityInfo.name = "com.example.other.Main";
        shadowOf(packageManager).addResolveInfoForIntent(launcher, info);

        IsPackageInstalledImpl isPackageInstalled = new IsPackageInstalledImpl(packageManager);
        // Both the synchronous form and the Single form are checked: the registered package is
        // found, and an unregistered one is not.
        assertTrue(isPackageInstalled.execSync("com.example.other"));
        assertFalse(isPackageInstalled.exec("com.example.missing").blockingGet());
    }
}
