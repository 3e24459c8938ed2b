/*
 * Enumerates the two mobile service stacks as plain constants, GMS and HMS.
 */
package pro.talriro.roomspector.mediaservices.util

enum class MediaServices {
    GMS, HMS
}
