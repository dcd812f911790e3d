/*
 * Sealed set of actions: a raw key event code, or a typed app, other or premium command.
 */
package com.sellalin.chromecast.ui.model

sealed class Command {
    class RemoteCommand(val keyEvent: Int) : Command()
    class AppCommand(val appCommandType: AppCommandType) : Command()
    class OtherCommand(val otherCommandType: OtherCommandType) : Command()
    class PremiumCommand(val premiumCommandType: PremiumCommandType) : Command()
}
