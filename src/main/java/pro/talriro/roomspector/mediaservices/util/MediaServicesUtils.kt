package pro.talriro.roomspector.mediaservices.util

/**
 * The app takes the Google path until an initializer requires other services.
 */
@Volatile
private var currentMediaServices = MediaServices.GMS

/**
 * The mobile services the app's factories pick their implementations for.
 */
fun getCurrentMediaServices() = currentMediaServices

/**
 * Records the services an initializer requires; implementations picked afterwards follow them.
 */
fun requireMediaServices(mediaServices: MediaServices) {
    currentMediaServices = mediaServices
}
