/*
 * Checks the stage catalogue read from the bundled assets and the Room progress database, with the
 * object graph wired by hand from module factories. The fields chain providers: AssetManager and
 * Gson feed the section and stage repositories, the Context feeds the database, then the DAO, then
 * the progress repository, and sections plus progress feed GetSectionsWithProgress. Each provider
 * is wrapped in DoubleCheck, so every use case in a test sees the same single repository and
 * database. Each test expects an empty database at its start, writes through solve(), and the
 * database is closed after every test.
 */
package pro.talriro.roomspector.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Parcel;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.talriro.roomspector.base.di.module.BaseModule;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideAssetManagerFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideContextFactory;
import pro.talriro.roomspector.base.di.module.BaseModule_ProvideGsonFactory;
import pro.talriro.roomspector.stages.data.db.ProgressDatabase;
import pro.talriro.roomspector.stages.data.db.model.StageProgress;
import pro.talriro.roomspector.stages.data.model.section.Section;
import pro.talriro.roomspector.stages.data.model.section.SectionWithProgress;
import pro.talriro.roomspector.stages.data.model.spot.Spot;
import pro.talriro.roomspector.stages.data.model.stage.Stage;
import pro.talriro.roomspector.stages.data.model.stage.StageState;
import pro.talriro.roomspector.stages.data.model.stage.StageWithProgress;
import pro.talriro.roomspector.stages.di.module.StagesModule;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetCompleteSectionCountFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetFirstNotCompletedStageFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetNextStageFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetSectionsWithProgressFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetStageImagePathFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetStagePreviewUriFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideGetStagesWithProgressFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvidePreCacheStagesFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideProgressDatabaseFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideSectionsRepositoryFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideStageProgressDaoFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideStageProgressRepositoryFactory;
import pro.talriro.roomspector.stages.di.module.StagesModule_ProvideStagesRepositoryFactory;
import pro.talriro.roomspector.stages.domain.section.interactor.GetSectionsWithProgress;
import pro.talriro.roomspector.stages.domain.section.repository.SectionsRepository;
import pro.talriro.roomspector.stages.domain.stage.interactor.GetNextStage;
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStageImagePath;
import pro.talriro.roomspector.stages.domain.stage.interactor.GetStagePreviewUri;
import pro.talriro.roomspector.stages.domain.stage.repository.StageProgressRepository;
import pro.talriro.roomspector.stages.domain.stage.repository.StagesRepository;

/** The catalogue and the progress database, joined as DaggerAppComponent joins them. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class StagesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final BaseModule baseModule = new BaseModule(context);
    private final StagesModule module = new StagesModule();
    /**
     * Memoized so the section repository, the stage repository and the asset checks all share one
     * AssetManager.
     */
    private final Provider<AssetManager> assets = DoubleCheck.provider(new BaseModule_ProvideAssetManagerFactory(baseModule));
    private final Provider<Gson> gson = DoubleCheck.provider(new BaseModule_ProvideGsonFactory(baseModule));
    private final Provider<SectionsRepository> sections =
            DoubleCheck.provider(new StagesModule_ProvideSectionsRepositoryFactory(module, assets, gson));
    private final Provider<StagesRepository> stages =
            DoubleCheck.provider(new StagesModule_ProvideStagesRepositoryFactory(module, assets, gson));
    /**
     * The database is memoized so the DAO, the repository and closeDatabase() all refer to the one
     * instance a test used.
     */
    private final Provider<ProgressDatabase> database = DoubleCheck.provider(new StagesModule_ProvideProgressDatabaseFactory(
            module, DoubleCheck.provider(new BaseModule_ProvideContextFactory(baseModule))));
    private final Provider<StageProgressRepository> progress = DoubleCheck.provider(new StagesModule_ProvideStageProgressRepositoryFactory(
            module, DoubleCheck.provider(new StagesModule_ProvideStageProgressDaoFactory(module, database))));
    /**
     * Combines the section catalogue with saved progress. The complete-section count below is
     * built on top of this provider.
     */
    private final Provider<GetSectionsWithProgress> sectionsWithProgress =
            DoubleCheck.provider(new StagesModule_ProvideGetSectionsWithProgressFactory(module, sections, progress));

    @After
    public void closeDatabase() {
        // database.get() returns the memoized instance rather than building a new one, so this
        // closes the database the test wrote to.
        database.get().close();
    }

    // Room refuses the main thread, which the test runs on.
    private static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * An empty Maybe makes blockingGet() return null, which the assertNull checks below rely on.
     */
    private static <T> T io(Maybe<T> maybe) {
        return maybe.subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Saves one progress row with id 0 and returns the id reported by the repository. The progress
     * test checks that this id matches the id of the row read back. The score is the only argument
     * the tests vary.
     */
    private long solve(String sectionId, String stageId, int score) {
        return io(progress.get().add(new StageProgress(0, stageId, sectionId, score, 1, 50, 1000L)));
    }

    /**
     * Turns a list of Sections or Stages into their ids. Any item that is not a Section is cast to
     * Stage, so a list of another type throws ClassCastException.
     */
    private static List<String> ids(List<?> items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(item instanceof Section ? ((Section) item).getId() : ((Stage) item).getId());
        }
        return ids;
    }

    @Test
    public void catalogueIsReadFromTheShippedAssetsAndFilteredByAvailability() throws Exception {
        // With the flag false all three sections come back in asset order. With it true castle1 is
        // left out.
        List<Section> all = sections.get().getSections(false).blockingGet();
        assertEquals(Arrays.asList("house1", "garden1", "castle1"), ids(all));
        assertEquals(Arrays.asList("house1", "garden1"), ids(sections.get().getSections(true).blockingGet()));

        // blockingAwait() waits until pre-caching has finished before any stage lookup runs.
        new StagesModule_ProvidePreCacheStagesFactory(module, sections, stages).get().exec().blockingAwait();
        GetStageImagePath imagePath = new StagesModule_ProvideGetStageImagePathFactory(module).get();
        GetStagePreviewUri previewUri = new StagesModule_ProvideGetStagePreviewUriFactory(module).get();
        // Every stage of every section must belong to that section, have a positive time and at
        // least one spot, and each spot must lie strictly inside the bounds asserted. The stage
        // count must also match the count the section declares.
        for (Section section : all) {
            List<Stage> sectionStages = stages.get().getStages(section.getId()).blockingGet();
            assertEquals(section.getStageCount(), sectionStages.size());
            for (Stage stage : sectionStages) {
                assertEquals(section.getId(), stage.getSectionId());
                assertTrue(stage.getTime() > 0 && !stage.getSpots().isEmpty());
                for (Spot spot : stage.getSpots()) {
                    assertTrue(spot.getX() > 0 && spot.getX() < 4184 && spot.getY() > 0 && spot.getY() < 2500);
                }
                for (GetStageImagePath.ImageType type : GetStageImagePath.ImageType.values()) {
                    // AssetManager.open throws IOException for a missing asset, and the throws
                    // clause turns that into a test failure, so opening and closing each path
                    // proves that every image type exists.
                    assets.get().open(imagePath.exec(section.getId(), stage.getId(), type)).close();
                }
                String preview = previewUri.exec(section.getId(), stage.getId()).toString();
                assets.get().open(preview.substring("file:///android_asset/".length())).close();
            }
        }
    }

    @Test
    public void sectionsCarryTheirStateAndSolvedCount() {
        solve("house1", "house1_1", 100);
        solve("house1", "house1_2", 100);
        StagesModule_ProvideGetCompleteSectionCountFactory completeCount =
                new StagesModule_ProvideGetCompleteSectionCountFactory(module, sectionsWithProgress);
        // Two of the three house1 stages solved is not enough, so no section counts as complete
        // yet.
        assertEquals(0, (int) io(completeCount.get().exec()));

        List<String> shown = new ArrayList<>();
        for (SectionWithProgress s : io(sectionsWithProgress.get().exec())) {
            // Each entry is the section id, its solved stage count and its state, so the whole
            // list can be compared in one assertion.
            shown.add(s.getSection().getId() + " " + s.getSolvedStageCount() + " " + s.getState());
        }
        assertEquals(Arrays.asList("house1 2 OK", "garden1 0 OK", "castle1 0 COMING_SOON"), shown);

        // Solving the third house1 stage completes that section and raises the complete count from
        // 0 to 1.
        solve("house1", "house1_3", 100);
        assertEquals(1, (int) io(completeCount.get().exec()));
    }

    @Test
    public void stagesOpenOneAfterAnother() {
        StagesModule_ProvideGetStagesWithProgressFactory withProgress =
                new StagesModule_ProvideGetStagesWithProgressFactory(module, stages, progress);
        // With no progress saved, only the first stage is open.
        List<StageWithProgress> fresh = io(withProgress.get().exec("house1"));
        assertEquals(Arrays.asList(StageState.UNLOCKED, StageState.BLOCKED, StageState.BLOCKED),
                Arrays.asList(fresh.get(0).getState(), fresh.get(1).getState(), fresh.get(2).getState()));

        solve("house1", "house1_1", 100);
        // Solving stage 1 opens stage 2 while stage 3 stays blocked, so stages unlock one step at
        // a time.
        List<StageWithProgress> after = io(withProgress.get().exec("house1"));
        assertEquals(Arrays.asList(StageState.UNLOCKED, StageState.UNLOCKED, StageState.BLOCKED),
                Arrays.asList(after.get(0).getState(), after.get(1).getState(), after.get(2).getState()));
        assertEquals(100, after.get(0).getProgress().getScore());
        // A stage with no saved row carries null progress and no default object.
        assertNull(after.get(1).getProgress());
    }

    @Test
    public void progressIsSavedReadBackReplacedByABetterReplayAndCounted() {
        // The returned id is the stored row's id, which the next assertions compare.
        long rowId = solve("house1", "house1_1", 100);
        StageProgress saved = io(progress.get().getForStage("house1_1"));
        assertEquals(rowId, saved.getId());
        assertEquals(100, saved.getScore());

        // A better replay is saved again under the old row's id, as AddStageProgressImpl does.
        io(progress.get().add(new StageProgress(saved.getId(), "house1_1", "house1", 300, 3, 50, 1000L)));
        assertEquals(300, io(progress.get().getForStage("house1_1")).getScore());
        // After the replay there is still one row, so saving under an existing id replaces the row
        // instead of adding a second one.
        assertEquals(1, io(progress.get().getAll()).size());

        solve("garden1", "garden1_1", 100);
        // Counts and lists are per section: house1 holds one row and garden1 holds one, while the
        // solved count spans both sections, giving 2.
        assertEquals(1, (int) io(progress.get().getCountForSection("house1")));
        assertEquals(1, io(progress.get().getForSection("garden1")).size());
        assertEquals(2, (int) io(progress.get().getSolvedCount()));
        // An unsolved stage gives an empty Maybe, which io() turns into null.
        assertNull(io(progress.get().getForStage("house1_2")));

        // The next start opens the same database file and finds the progress there.
        database.get().close();
        // The memoized database is already closed, so a fresh one is built from the same Context
        // instead of being taken from that provider.
        ProgressDatabase reopened = new StagesModule_ProvideProgressDatabaseFactory(module, () -> context).get();
        StageProgressRepository again = new StagesModule_ProvideStageProgressRepositoryFactory(
                module, new StagesModule_ProvideStageProgressDaoFactory(module, () -> reopened)).get();
        // Both rows written before the close are read back through the new instance.
        assertEquals(2, (int) io(again.getSolvedCount()));
        reopened.close();
    }

    @Test
    public void firstNotCompletedStageAndNextStage() {
        StagesModule_ProvideGetFirstNotCompletedStageFactory first =
                new StagesModule_ProvideGetFirstNotCompletedStageFactory(module, sections, stages, progress);
        // With nothing solved, the first stage of the first section is the one to play.
        assertEquals("house1_1", io(first.get().exec()).getId());
        for (Stage stage : stages.get().getStages("house1").blockingGet()) {
            solve("house1", stage.getId(), 100);
        }
        // Once every house1 stage is solved, the search moves on to the first stage of garden1.
        assertEquals("garden1_1", io(first.get().exec()).getId());

        GetNextStage next = new StagesModule_ProvideGetNextStageFactory(module, stages).get();
        List<Stage> house = stages.get().getStages("house1").blockingGet();
        // A stage comes back from navigation arguments as a copy, which must still be found.
        Parcel parcel = Parcel.obtain();
        // Write the stage, rewind to position 0 and read it back, which gives a separate instance
        // with the same data. recycle() returns the parcel to its pool.
        parcel.writeParcelable(house.get(0), 0);
        parcel.setDataPosition(0);
        Stage copy = parcel.readParcelable(Stage.class.getClassLoader());
        parcel.recycle();
        assertEquals("house1_2", next.exec(copy).blockingGet().getId());
        // house1_3 is the last of house1's three stages, so there is no next stage and the empty
        // Maybe gives null. The lookup does not move on into another section.
        assertNull(next.exec(house.get(2)).blockingGet());

        for (Stage stage : stages.get().getStages("garden1").blockingGet()) {
            solve("garden1", stage.getId(), 100);
        }
        // Once house1 and garden1 are fully solved nothing is returned, so castle1 supplies no
        // stage here.
        assertNull(io(first.get().exec()));
    }
}
