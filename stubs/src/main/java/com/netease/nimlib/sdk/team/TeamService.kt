// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.team

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.netease.nimlib.sdk.team.model.TeamMember
import java.io.Serializable

interface TeamService {
    fun createTeam(
        fields: Map<TeamFieldEnum, Serializable>,
        type: TeamTypeEnum,
        postscript: String?,
        members: List<String>,
    ): InvocationFuture<CreateTeamResult>

    fun queryMemberList(teamId: String?): InvocationFuture<List<TeamMember>>
}
