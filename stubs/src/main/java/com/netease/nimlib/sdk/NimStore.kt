// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): the in-process IM store behind
// every IM stand-in, keyed per account so that two accounts in one process can talk. Callbacks and observers run on the main looper.
package com.netease.nimlib.sdk

import android.os.Handler
import android.os.Looper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.io.Serializable

object NimStore {
    /** The logged-in account, or null. */
    var account: String? = null
        private set

    /** Turns an attachment's JSON back into an attachment (set by ChatKitClient.addCustomAttach). */
    var attachmentParser: ((String) -> MsgAttachment?)? = null

    /** Called (on the main looper) after any message change. */
    val listeners = ArrayList<() -> Unit>()

    private val main = Handler(Looper.getMainLooper())
    private val users = HashMap<String, NimUserInfo>()
    private val friends = HashMap<String, LinkedHashMap<String, Friend>>()
    private val blackLists = HashMap<String, MutableSet<String>>()
    private val systemMessages = HashMap<String, MutableList<SystemMessage>>()
    private val conversations = HashMap<String, LinkedHashMap<String, Conversation>>()
    private val teams = LinkedHashMap<String, Team>()
    private val members = HashMap<String, MutableList<TeamMember>>()
    internal val messageObservers = Observers<MutableList<IMMessage>>()
    internal val systemObservers = Observers<SystemMessage>()
    internal val blackListObservers = Observers<BlackListChangedNotify>()
    private var lastId = 0L

    class Friend(var alias: String?, var extension: Map<String, Any?>?)

    class Conversation(val sessionId: String, val type: SessionTypeEnum) {
        val messages = ArrayList<IMMessage>()
        var unread = 0
        var notify = true
        var stickTop: StickTopSessionInfo? = null
    }

    /** Observers are kept under the account logged in when they were registered. */
    internal class Observers<T> {
        private val byAccount = HashMap<String, MutableList<Observer<T>>>()

        fun set(observer: Observer<T>, register: Boolean) {
            // An observer is filed under whichever account is logged in when it registers, and
            // fire only reaches the list of the account it is given, so one registered before
            // login, or under another account, gets nothing; NIM's observers are not bound to the
            // account that registered them.
            val list = byAccount.getOrPut(account.orEmpty()) { ArrayList() }
            if (register) list += observer else list -= observer
        }

        fun fire(to: String, event: T) = byAccount[to]?.toList()?.forEach { post { it.onEvent(event) } }
    }

    fun post(block: () -> Unit) {
        main.post(block)
    }

    @JvmStatic
    fun parse(json: String): MsgAttachment? = attachmentParser?.invoke(json)

    fun login(account: String) {
        this.account = account
        user(account)
    }

    fun logout() {
        account = null
    }

    fun user(account: String) = users.getOrPut(account) { NimUserInfo(account) }

    fun friendsOf(owner: String) = friends.getOrPut(owner) { LinkedHashMap() }

    fun isInBlackList(owner: String, account: String?) = blackLists[owner]?.contains(account) == true

    fun systemMessagesOf(owner: String) = systemMessages.getOrPut(owner) { ArrayList() }

    fun team(id: String?) = teams[id]

    fun teamsOf(owner: String) = teams.values.filter { team -> membersOf(team.id).any { it.account == owner } }

    fun membersOf(teamId: String?): List<TeamMember> = members[teamId].orEmpty()

    fun conversation(owner: String, sessionId: String, type: SessionTypeEnum) =
        conversations.getOrPut(owner) { LinkedHashMap() }.getOrPut("${type.value}/$sessionId") { Conversation(sessionId, type) }

    fun conversationsOf(owner: String): Collection<Conversation> = conversations[owner]?.values.orEmpty()

    /** Stores the message on both sides and tells the receivers' observers; returns a NIM result code (200 = sent). */
    fun send(message: IMMessage): Int {
        // Delivery happens only between accounts in this process: the receiver's copy goes
        // straight into that account's conversation map, whereas NIM hands the message to its
        // server for delivery to other devices.
        val me = account ?: return 1000
        val sessionId = message.sessionId
        if (sessionId.isNullOrEmpty()) return 414
        val toTeam = message.sessionType == SessionTypeEnum.Team
        if (toTeam && team(sessionId) == null) return 803
        message.setFrom(me, user(me).name)
        conversation(me, sessionId, message.sessionType).messages += message
        changed()
        if (!toTeam && isInBlackList(sessionId, me)) return 7101
        val receivers = if (toTeam) membersOf(sessionId).map { it.account } - me else listOf(sessionId)
        for (to in receivers) {
            val copy = message.copyFor(if (toTeam) sessionId else me)
            conversation(to, copy.sessionId, copy.sessionType).apply {
                messages += copy
                unread++
            }
            messageObservers.fire(to, arrayListOf(copy))
        }
        return 200
    }

    fun changed() = post { listeners.toList().forEach { it() } }

    internal fun befriend(a: String, b: String) {
        friendsOf(a).getOrPut(b) { Friend(null, null) }
        friendsOf(b).getOrPut(a) { Friend(null, null) }
    }

    internal fun notifyFriend(to: String, from: String, event: AddFriendNotify.Event, msg: String?) {
        val message = SystemMessage(++lastId, SystemMessageType.AddFriend, from, to, msg, AddFriendNotify(from, event, msg))
        systemMessagesOf(to).add(0, message)
        systemObservers.fire(to, message)
    }

    internal fun createTeam(owner: String, name: String, icon: String?, accounts: List<String>): Team {
        val team = Team((100000 + ++lastId).toString(), name, icon, null)
        teams[team.id] = team
        members[team.id] = (listOf(owner) + accounts).distinct().map { TeamMember(team.id, it) }.toMutableList()
        return team
    }

    internal fun blackListOf(owner: String) = blackLists.getOrPut(owner) { HashSet() }
}

internal fun <T> done(code: Int, result: T? = null) = object : InvocationFuture<T> {
    override fun setCallback(callback: RequestCallback<T>?) {
        // Results arrive only through onSuccess or onFailed, posted to the main looper;
        // onException is never called here, though NIM calls it when a request throws.
        if (callback != null) NimStore.post { if (code == 200) callback.onSuccess(result) else callback.onFailed(code) }
    }
}

/** Runs block for the logged-in account (code 1000 when nobody is logged in). */
private fun <T> withAccount(block: (String) -> InvocationFuture<T>): InvocationFuture<T> = NimStore.account?.let(block) ?: done(1000)

internal object FriendServiceImpl : FriendService {
    override fun addFriend(data: AddFriendData) = withAccount<Void> { me ->
        if (data.verifyType == VerifyType.DIRECT_ADD) {
            NimStore.befriend(me, data.account)
            NimStore.notifyFriend(data.account, me, AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT, data.msg)
        } else {
            NimStore.notifyFriend(data.account, me, AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST, data.msg)
        }
        done(200)
    }

    override fun ackAddFriendRequest(account: String?, agree: Boolean) = withAccount<Void> { me ->
        if (account.isNullOrEmpty()) return@withAccount done(414)
        NimStore.systemMessagesOf(me).filter {
            it.fromAccount == account && it.status == SystemMessageStatus.`init` &&
                (it.attachObject as? AddFriendNotify)?.event == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST
        }.forEach {
            it.status = if (agree) SystemMessageStatus.passed else SystemMessageStatus.declined
            it.isUnread = false
        }
        if (agree) NimStore.befriend(me, account)
        val event = if (agree) AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND else AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND
        NimStore.notifyFriend(account, me, event, null)
        done(200)
    }

    // deleteAlias is ignored: the whole Friend entry, alias and extension included, is dropped
    // from both accounts' lists here, while NIM's flag decides whether the alias is deleted too.
    override fun deleteFriend(account: String?, deleteAlias: Boolean) = withAccount<Void> { me ->
        val removed = NimStore.friendsOf(me).remove(account) != null
        if (account != null) NimStore.friendsOf(account).remove(me)
        done(if (removed) 200 else 404)
    }

    override fun addToBlackList(account: String?) = withAccount<Void> { me ->
        if (account.isNullOrEmpty()) return@withAccount done(414)
        NimStore.blackListOf(me) += account
        NimStore.blackListObservers.fire(me, BlackListChangedNotify(listOf(account), emptyList()))
        done(200)
    }

    override fun removeFromBlackList(account: String?) = withAccount<Void> { me ->
        NimStore.blackListOf(me) -= account.orEmpty()
        NimStore.blackListObservers.fire(me, BlackListChangedNotify(emptyList(), listOf(account.orEmpty())))
        done(200)
    }

    override fun isInBlackList(account: String?) = NimStore.account?.let { NimStore.isInBlackList(it, account) } == true

    override fun updateFriendFields(account: String?, fields: Map<FriendFieldEnum, Any?>) = withAccount<Void> { me ->
        val friend = NimStore.friendsOf(me)[account] ?: return@withAccount done(404)
        if (FriendFieldEnum.ALIAS in fields) friend.alias = fields[FriendFieldEnum.ALIAS] as? String
        if (FriendFieldEnum.EXTENSION in fields) {
            friend.extension = (fields[FriendFieldEnum.EXTENSION] as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value }
        }
        done(200)
    }
}

internal object MsgServiceImpl : MsgService {
    override fun clearChattingHistory(account: String?, sessionType: SessionTypeEnum, ignore: Boolean) {
        val me = NimStore.account ?: return
        NimStore.conversation(me, account ?: return, sessionType).apply {
            messages.clear()
            unread = 0
        }
        NimStore.changed()
    }

    override fun queryMessageListEx(anchor: IMMessage, direction: QueryDirectionEnum, limit: Int, asc: Boolean): InvocationFuture<List<IMMessage>> {
        val me = NimStore.account ?: return done(1000)
        val all = NimStore.conversation(me, anchor.sessionId ?: return done(414), anchor.sessionType).messages
        val picked = if (direction == QueryDirectionEnum.QUERY_OLD) all.filter { it.time <= anchor.time }.takeLast(limit)
        else all.filter { it.time >= anchor.time }.take(limit)
        return done(200, ArrayList(if (asc) picked else picked.reversed()))
    }

    override fun clearUnreadCount(account: String?, sessionType: SessionTypeEnum) {
        val me = NimStore.account ?: return
        NimStore.conversation(me, account ?: return, sessionType).unread = 0
        NimStore.changed()
    }
}

internal object MsgServiceObserveImpl : MsgServiceObserve {
    override fun observeReceiveMessage(observer: Observer<MutableList<IMMessage>>, register: Boolean) =
        NimStore.messageObservers.set(observer, register)

    // Custom notifications come from the app's server through NetEase; none arrive in this process.
    override fun observeCustomNotification(observer: Observer<CustomNotification>, register: Boolean) {}
}

internal object FriendServiceObserveImpl : FriendServiceObserve {
    override fun observeBlackListChangedNotify(observer: Observer<BlackListChangedNotify>, register: Boolean) =
        NimStore.blackListObservers.set(observer, register)
}

internal object SystemMessageObserverImpl : SystemMessageObserver {
    override fun observeReceiveSystemMsg(observer: Observer<SystemMessage>, register: Boolean) =
        NimStore.systemObservers.set(observer, register)
}

internal object TeamServiceImpl : TeamService {
    override fun createTeam(
        fields: Map<TeamFieldEnum, Serializable>,
        type: TeamTypeEnum,
        postscript: String?,
        members: List<String>,
    ) = withAccount { me ->
        val team = NimStore.createTeam(me, fields[TeamFieldEnum.Name] as? String ?: "", fields[TeamFieldEnum.ICON] as? String, members)
        done(200, CreateTeamResult(team, emptyList()))
    }

    override fun queryMemberList(teamId: String?): InvocationFuture<List<TeamMember>> =
        if (NimStore.team(teamId) == null) done(803) else done(200, ArrayList(NimStore.membersOf(teamId)))
}

internal object UserServiceImpl : UserService {
    /**
     * Any account name, even one that never logged in, gets a record made on the spot in this
     * process; NIM fetches user info from its server instead.
     */
    override fun fetchUserInfo(accounts: List<String>?): InvocationFuture<List<NimUserInfo>> =
        done(200, ArrayList(accounts.orEmpty().map { NimStore.user(it) }))

    /**
     * The fields stay in this process's record only, whereas NIM uploads them to its server.
     */
    override fun updateUserInfo(fields: Map<UserInfoFieldEnum, Any?>) = withAccount<Void> { me ->
        NimStore.user(me).fields.putAll(fields)
        done(200)
    }
}
