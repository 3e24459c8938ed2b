/*
 * Checks the sections and stages lists against saved stage progress by walking MainActivity's
 * screens: counts, images, star icons, blocked dialogs and which taps navigate. Rows are found by
 * the item each row keeps in its view tag, scrolling the list to each position in turn. After a
 * screen is left, the test also checks that the list it held no longer has an adapter.
 */
package com.tellano.differences;

import static com.tellano.differences.AppRun.find;
import static com.tellano.differences.AppRun.settle;
import static com.tellano.differences.AppRun.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellano.differences.di.DaggerAppComponent;
import com.tellano.differences.di.DiHolder;
import com.tellano.differences.presentation.MainActivity;
import com.tellano.differences.presentation.blocked.BlockedDialog;
import com.tellano.differences.presentation.consent.ConsentDialog;

import io.reactivex.schedulers.Schedulers;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pro.talriro.roomspector.R;
import pro.talriro.roomspector.stages.data.db.model.StageProgress;
import pro.talriro.roomspector.stages.data.model.section.SectionWithProgress;
import pro.talriro.roomspector.stages.data.model.stage.StageWithProgress;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = DifferencesApplication.class)
public class SectionsStagesTest {

    /** The list's row whose bound item (its tag) matches, scrolled into view. */
    private static View row(MainActivity activity, int listId, Predicate<Object> item) throws InterruptedException {
        // Scrolls to each position and settles so its view holder is bound before the tag is
        // tested; with no match it fails with an AssertionError rather than returning null.
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            View view = list.findViewHolderForAdapterPosition(i).itemView;
            if (item.test(view.getTag())) {
                return view;
            }
        }
        throw new AssertionError("no such row");
    }

    private static String blockedText(MainActivity activity) {
        // Reads the open BlockedDialog's message; the string it shows tells a coming-soon section
        // from a blocked stage.
        BlockedDialog dialog = find(activity, BlockedDialog.class);
        return ((TextView) dialog.requireView().findViewById(R.id.descriptionTv)).getText().toString();
    }

    private static void closeBlocked(MainActivity activity) throws InterruptedException {
        find(activity, BlockedDialog.class).requireView().findViewById(R.id.okBtn).performClick();
        settle();
        // Pressing OK must leave no blocked dialog behind.
        assertNull(find(activity, BlockedDialog.class));
    }

    /**
     * With house1's first stage solved (2 stars): the sections show their images (Glide, from the
     * assets) and counts, a coming-soon section its blocked dialog, an available one its stages;
     * there the solved stage shows its preview and stars, the next opens, the one after is
     * blocked; close goes back.
     */
    @Test
    public void sectionsAndStagesFollowSavedProgress() throws Exception {
        MainActivity activity = AppRun.start(new Intent(Intent.ACTION_MAIN));
        find(activity, ConsentDialog.class).requireView().findViewById(R.id.agreeBtn).performClick();
        DaggerAppComponent component = (DaggerAppComponent) DiHolder.INSTANCE.getAppComponent();
        // Progress is written before the sections open, and blockingGet waits for the write to
        // finish.
        component.provideStageProgressRepositoryProvider.get()
                .add(new StageProgress(0, "house1_1", "house1", 900, 2, 30, 1L)).subscribeOn(Schedulers.io()).blockingGet();

        activity.findViewById(R.id.sectionsBtn).performClick();
        settle();
        assertEquals(R.id.sectionsFragment, where(activity));
        View house = row(activity, R.id.sectionsRv, t -> ((SectionWithProgress) t).getSection().getId().equals("house1"));
        // One solved stage out of house1's three gives 1 / 3.
        assertEquals("1 / 3", ((TextView) house.findViewById(R.id.sectionSolvedCountTv)).getText().toString());
        assertTrue(((ImageView) house.findViewById(R.id.imageIv)).getDrawable() instanceof BitmapDrawable);

        // castle1 is coming soon, so tapping it opens a blocked dialog instead of its stages.
        row(activity, R.id.sectionsRv, t -> ((SectionWithProgress) t).getSection().getId().equals("castle1")).performClick();
        settle();
        assertEquals(activity.getString(R.string.blocked_dialog_description_section_coming_soon), blockedText(activity));
        closeBlocked(activity);

        // The sections list is held before navigating, so its adapter can still be checked after
        // the screen is left.
        RecyclerView sections = activity.findViewById(R.id.sectionsRv);
        row(activity, R.id.sectionsRv, t -> ((SectionWithProgress) t).getSection().getId().equals("house1")).performClick();
        settle();
        assertEquals(R.id.stagesFragment, where(activity));
        // The left list lets go of its screen's adapter.
        assertNull(sections.getAdapter());

        View first = row(activity, R.id.stagesRv, t -> ((StageWithProgress) t).getStage().getId().equals("house1_1"));
        ImageView star2 = first.findViewById(R.id.ratingStar2Iv);
        ImageView star3 = first.findViewById(R.id.ratingStar3Iv);
        // Two stars fill the first two icons, so star 2 is the filled drawable and star 3 the
        // outlined one; the resource each drawable was created from tells them apart.
        assertEquals(R.drawable.ic_star_small_filled, shadowOf(star2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_star_small_outlined, shadowOf(star3.getDrawable()).getCreatedFromResId());
        // The preview comes from the shipped assets through Glide.
        assertTrue(((ImageView) first.findViewById(R.id.imageIv)).getDrawable() instanceof BitmapDrawable);

        // house1_2 is the next stage and opens; house1_3 comes after it and is blocked.
        row(activity, R.id.stagesRv, t -> ((StageWithProgress) t).getStage().getId().equals("house1_3")).performClick();
        settle();
        assertEquals(activity.getString(R.string.blocked_dialog_description_stage_blocked), blockedText(activity));
        closeBlocked(activity);

        // The stages screen's close button returns to the sections, whose rows are then looked up
        // again.
        activity.findViewById(R.id.closeBtn).performClick();
        settle();
        assertEquals(R.id.sectionsFragment, where(activity));
        row(activity, R.id.sectionsRv, t -> ((SectionWithProgress) t).getSection().getId().equals("house1")).performClick();
        settle();
        // Held before tapping house1_2, so once the stage screen opens its adapter can be checked
        // as released.
        RecyclerView stages = activity.findViewById(R.id.stagesRv);
        row(activity, R.id.stagesRv, t -> ((StageWithProgress) t).getStage().getId().equals("house1_2")).performClick();
        settle();
        assertEquals(R.id.stageFragment, where(activity));
        assertNull(stages.getAdapter());
    }
}
