/*
 * Loads a section's stages from a JSON asset named after the section id, parses them with Gson and
 * keeps them in an in-memory map so later calls skip the asset read; getNextStage reuses this
 * lookup.
 */
package pro.talriro.roomspector.stages.domain.stage.repository

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Maybe
import io.reactivex.Single
import pro.talriro.roomspector.stages.data.model.stage.Stage
import timber.log.Timber

class StagesRepositoryImpl(
    private val assetManager: AssetManager,
    private val gson: Gson
) : StagesRepository {

    /**
     * Keyed by section id and filled only after a successful parse, so a failed read is retried on
     * the next call.
     */
    private val stages = linkedMapOf<String, List<Stage>>()

    override fun getStages(sectionId: String): Single<List<Stage>> {
        // The map is checked when getStages is called, not on subscription, so a Single created
        // before a load finishes still reads the asset.
        return if (stages.containsKey(sectionId)) {
            Timber.d("Found stages for section $sectionId in cache")
            Single.just(stages[sectionId])
        } else {
            Single.fromCallable {
                assetManager.open("stages/sections/$sectionId.json").bufferedReader().use {
                    // The TypeToken keeps the Stage element type, which a plain List class would
                    // lose to erasure.
                    gson.fromJson<List<Stage>>(it.readText(), object : TypeToken<List<Stage>>() {}.type)
                }
            }.doOnSuccess {
                stages[sectionId] = it
            }
        }
    }

    override fun getNextStage(stage: Stage): Maybe<Stage> {
        return getStages(stage.sectionId).toMaybe()
                .flatMap { stages ->
                    val index = stages.indexOf(stage)
                    // indexOf relies on Stage equality; with three stages, index 2 gives 3, not
                    // below 3, so the last or an unknown stage yields empty.
                    if (index != -1 && index + 1 < stages.size) {
                        Maybe.just(stages[index + 1])
                    } else {
                        Maybe.empty()
                    }
                }
    }

}
