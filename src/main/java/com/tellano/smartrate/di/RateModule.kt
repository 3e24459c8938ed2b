/*
 * Builds the rating feature's objects from one Context. Gson and the context feed four preference
 * caches, which back RateRepository. Most interactors wrap that repository, and ShouldShowRating
 * combines four readers of it. Store links and the app icon are separate branches: they need only
 * the resolver, the package manager and the package name.
 */
package com.tellano.smartrate.di

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.tellano.smartrate.cache.IsRatedCache
import com.tellano.smartrate.cache.LastPromptSessionCache
import com.tellano.smartrate.cache.NeverAskCache
import com.tellano.smartrate.cache.SessionCountCache
import com.tellano.smartrate.interactor.ClearAll
import com.tellano.smartrate.interactor.GetAppIcon
import com.tellano.smartrate.interactor.GetPackageName
import com.tellano.smartrate.interactor.ShouldShowRating
import com.tellano.smartrate.interactor.is_rated.IsRated
import com.tellano.smartrate.interactor.is_rated.SetIsRated
import com.tellano.smartrate.interactor.last_prompt.GetLastPromptSession
import com.tellano.smartrate.interactor.last_prompt.SetLastPromptSessionToCurrent
import com.tellano.smartrate.interactor.never_ask.IsNeverAsk
import com.tellano.smartrate.interactor.never_ask.SetNeverAsk
import com.tellano.smartrate.interactor.session_count.GetSessionCount
import com.tellano.smartrate.interactor.session_count.IncrementSessionCount
import com.tellano.smartrate.interactor.store.GetStoreLink
import com.tellano.smartrate.logic.StoreLinkResolver
import com.tellano.smartrate.repository.RateRepository

/**
 * Builds the rating feature's objects; the RateModule_Provide*Factory classes call these methods.
 */
class RateModule(private val context: Context) {

    /**
     * Plain Gson with default settings encodes the Boolean and Long values the caches hold.
     */
    fun provideGson(): Gson = Gson()

    /**
     * SmartRate builds this module with the application context, so caches and lookups never hold
     * an activity.
     */
    fun provideContext(): Context = context

    /**
     * Each cache opens its own private preferences file, named after its key.
     */
    fun provideSessionCountCache(gson: Gson, context: Context): SessionCountCache = SessionCountCache(gson, context)

    fun provideIsRatedCache(gson: Gson, context: Context): IsRatedCache = IsRatedCache(gson, context)

    fun provideNeverAskCache(gson: Gson, context: Context): NeverAskCache = NeverAskCache(gson, context)

    fun provideLastPromptSessionCache(gson: Gson, context: Context): LastPromptSessionCache =
        LastPromptSessionCache(gson, context)

    /**
     * The repository receives the four caches in this order: session count, rated flag, never-ask
     * flag, last prompt session.
     */
    fun provideRateRepository(
        sessionCountCache: SessionCountCache,
        isRatedCache: IsRatedCache,
        neverAskCache: NeverAskCache,
        lastPromptSessionCache: LastPromptSessionCache
    ): RateRepository = RateRepository(sessionCountCache, isRatedCache, neverAskCache, lastPromptSessionCache)

    fun provideGetSessionCount(rateRepository: RateRepository): GetSessionCount = GetSessionCount(rateRepository)

    /**
     * Incrementing reads the current count through GetSessionCount and writes count + 1 through
     * the repository: a stored 4 becomes 5, which is also returned.
     */
    fun provideIncrementSessionCount(rateRepository: RateRepository, getSessionCount: GetSessionCount): IncrementSessionCount =
        IncrementSessionCount(rateRepository, getSessionCount)

    /**
     * Records the count from GetSessionCount as the last prompt session, so a prompt shown in
     * session 3 stores 3.
     */
    fun provideSetLastPromptSessionToCurrent(
        rateRepository: RateRepository,
        getSessionCount: GetSessionCount
    ): SetLastPromptSessionToCurrent = SetLastPromptSessionToCurrent(rateRepository, getSessionCount)

    fun provideIsRated(rateRepository: RateRepository): IsRated = IsRated(rateRepository)

    fun provideIsNeverAsk(rateRepository: RateRepository): IsNeverAsk = IsNeverAsk(rateRepository)

    fun provideGetLastPromptSession(rateRepository: RateRepository): GetLastPromptSession =
        GetLastPromptSession(rateRepository)

    /**
     * Combines the count, the rated and never-ask flags and the last prompt session; with no
     * prompt yet and neither flag set, session 3 is the first that returns true.
     */
    fun provideShouldShowRating(
        getSessionCount: GetSessionCount,
        isRated: IsRated,
        isNeverAsk: IsNeverAsk,
        getLastPromptSession: GetLastPromptSession
    ): ShouldShowRating = ShouldShowRating(getSessionCount, isRated, isNeverAsk, getLastPromptSession)

    fun provideSetIsRated(rateRepository: RateRepository): SetIsRated = SetIsRated(rateRepository)

    fun provideSetNeverAsk(rateRepository: RateRepository): SetNeverAsk = SetNeverAsk(rateRepository)

    fun provideStoreLinkResolver(): StoreLinkResolver = StoreLinkResolver()

    /**
     * The resolver maps a store and a package name to a StoreLink with a main and an alternate
     * link.
     */
    fun provideGetStoreLink(storeLinkResolver: StoreLinkResolver): GetStoreLink = GetStoreLink(storeLinkResolver)

    fun provideGetPackageName(context: Context): GetPackageName = GetPackageName(context)

    fun provideClearAll(rateRepository: RateRepository): ClearAll = ClearAll(rateRepository)

    /**
     * Only GetAppIcon uses the PackageManager in this module.
     */
    fun providePackageManager(context: Context): PackageManager = context.packageManager

    /**
     * The icon is looked up by the app's own package name.
     */
    fun provideGetAppIcon(packageManager: PackageManager, getPackageName: GetPackageName): GetAppIcon =
        GetAppIcon(packageManager, getPackageName)
}
