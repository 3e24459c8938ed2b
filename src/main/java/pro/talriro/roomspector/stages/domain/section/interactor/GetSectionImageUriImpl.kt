package pro.talriro.roomspector.stages.domain.section.interactor

import android.net.Uri
import timber.log.Timber

class GetSectionImageUriImpl: GetSectionImageUri {
    override fun exec(sectionId: String): Uri {
        val url =
            String.format("file:///android_asset/stages/images/sections/%s.webp", sectionId)

        return Uri.parse(url).also {
            Timber.e(Throwable("URL: $it"))
        }
    }
}
