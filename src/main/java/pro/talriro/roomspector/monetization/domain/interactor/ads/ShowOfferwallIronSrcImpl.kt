package pro.talriro.roomspector.monetization.domain.interactor.ads

internal class ShowOfferwallIronSrcImpl : ShowOfferwall {

    override fun exec() {
    }
}
