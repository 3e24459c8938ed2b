/*
 * Describes a social network by an app package name and a web address; two fixed networks are
 * singletons that pass both strings to the sealed base.
 */
package com.tellano.differences.data.model.social

sealed class SocialNetwork(val packageName: String, val url: String) {
    object Instagram : SocialNetwork(
        "com.instagram.android",
        "https://www.instagram.com/sample_studio"
    )

    object Vk : SocialNetwork(
        "com.vkontakte.android",
        "https://vk.com/sample_studio"
    )

    /**
     * Spelled out by hand, since a sealed class has no data-class toString; prints both fields.
     */
    override fun toString(): String {
        return "SocialNetwork(packageName='$packageName', url='$url')"
    }


}
