/*
 * Empty Dagger module; each provider factory takes an instance of it and stores it.
 */
package pro.talriro.roomspector.mediaservices.di.module

import dagger.Module

@Module
class MediaServicesModule
