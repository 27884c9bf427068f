// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.team.model

import com.netease.nimlib.sdk.NimStore
import java.io.Serializable

class Team(val id: String, var name: String, var icon: String?, var extServer: String?) : Serializable {
    val memberCount: Int get() = NimStore.membersOf(id).size
}

class TeamMember(val tid: String, val account: String, val extension: Map<String, Any?> = emptyMap()) : Serializable

class CreateTeamResult(val team: Team, val failedInviteAccounts: List<String>)
