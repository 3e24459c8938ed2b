/*
 * Loads a real stage image from the assets through the image-loader factories, then checks how its
 * size is fitted to a screen box and limited. Three inputs drive the result: the requested screen
 * size, the texture limit from the OpenGLHelper passed in, and the free memory reported by the
 * shadowed ActivityManager. Native graphics mode makes decoding produce real bitmaps with real
 * dimensions.
 */
package pro.talriro.roomspector.imageloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pro.talriro.roomspector.imageloader.data.model.ImageSize;
import pro.talriro.roomspector.imageloader.data.model.ImageWithSize;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideImageLoaderFactory;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideLoadImageWithSizeFactory;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideMemoryManagerFactory;
import pro.talriro.roomspector.imageloader.di.module.ImageLoaderModule_ProvideUncompressFileFactory;
import pro.talriro.roomspector.imageloader.domain.interactor.LoadImageWithSize;
import pro.talriro.roomspector.imageloader.util.OpenGLHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    /**
     * This image is 4184 × 2500, the full size the first test expects.
     */
    private static final String STAGE_IMAGE = "stages/images/stages/house1/house1_1.webp";

    /** The GPU's texture limit (Robolectric has no EGL). */
    private static final OpenGLHelper GPU_4096 = () -> new ImageSize(4096, 4096);

    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageLoaderModule module = new ImageLoaderModule();

    /**
     * Joins the factories as the component would: a memory manager over the context and
     * uncompressed-file access over the assets both feed the image loader, which feeds
     * LoadImageWithSize. Only the OpenGLHelper provider varies between calls.
     */
    @SuppressWarnings("unchecked")
    private LoadImageWithSize loadImageWithSize(Provider<OpenGLHelper> openGLHelper) {
        Provider<AssetManager> assets = context::getAssets;
        Provider<Resources> resources = context::getResources;
        return new ImageLoaderModule_ProvideLoadImageWithSizeFactory(module,
                new ImageLoaderModule_ProvideImageLoaderFactory(module, assets, resources,
                        new ImageLoaderModule_ProvideMemoryManagerFactory(module, () -> context),
                        openGLHelper,
                        new ImageLoaderModule_ProvideUncompressFileFactory(module, assets))).get();
    }

    /**
     * The memory manager sees this value as the device's free memory, so each test sets it before
     * loading.
     */
    private void setAvailableMemory(long bytes) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = bytes;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    @Test
    public void loadsStageImageFittedToTheScreenAtThreeTimesItsSize() {
        // 1L << 30 is 1 GiB, enough that memory does not limit the result.
        setAvailableMemory(1L << 30);

        ImageWithSize image = loadImageWithSize(() -> GPU_4096)
                .exec(STAGE_IMAGE, new ImageSize(1000, 1000)).blockingGet();

        assertEquals(new ImageSize(4184, 2500), image.getFullSize());
        // 1000 wide gives 597 high; 2.5 times that exceeds 1000, so the width shrinks to 670.
        assertEquals(new ImageSize(670, 400), image.getSize());
        // The bitmap is three times the fitted size: 670 × 3 = 2010 and 400 × 3 = 1200.
        assertEquals(2010, image.getBitmap().getWidth());
        assertEquals(1200, image.getBitmap().getHeight());
    }

    @Test
    public void sizeIsCappedByTheTextureLimitAndByFreeMemory() {
        setAvailableMemory(1L << 30);
        // A 1024-pixel texture limit caps the 2010 width at 1024. Keeping the aspect ratio gives
        // 1024 × 2500 / 4184 ≈ 611.8, which the test expects as 611.
        ImageWithSize capped = loadImageWithSize(() -> () -> new ImageSize(1024, 1024))
                .exec(STAGE_IMAGE, new ImageSize(1000, 1000)).blockingGet();
        assertEquals(1024, capped.getBitmap().getWidth());
        assertEquals(611, capped.getBitmap().getHeight());

        // 1L << 20 is 1 MiB. With that little free memory, the bitmap is expected at the fitted
        // size itself, 670 × 400, instead of three times it.
        setAvailableMemory(1L << 20);
        ImageWithSize lowMemory = loadImageWithSize(() -> GPU_4096)
                .exec(STAGE_IMAGE, new ImageSize(1000, 1000)).blockingGet();
        assertEquals(670, lowMemory.getBitmap().getWidth());
        assertEquals(400, lowMemory.getBitmap().getHeight());
    }
}
