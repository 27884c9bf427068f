/*
 * Drives the course screen's layouts as a state machine fed by integer event ids: video, online
 * document, placeholder and split screen, in portrait or landscape. Room changes reach it through
 * onCourseChange, which swaps in the new room's detail bean and sends event 0. Other ids arrive
 * from outside through handleEvent. handleEvent forwards each event to the current inner state,
 * whose BaseState part turns event 0 into a return to idleState, and IdleState.onEnter then picks
 * the video or placeholder state at once. States share the outer adapter and
 * currentClassDetailInfo, and transitionTo runs the old state's onExit before the new state's
 * onEnter.
 */
package com.ixlavia.app.ui.course.statemachine

import android.view.View

import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.ui.course.CourseChangeListener
import com.ixlavia.app.ui.course.NewCourseAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

import timber.log.Timber

/**
 * Registers itself as the adapter's course change listener on construction; release removes that
 * registration.
 */
class StateMachine(val adapter: NewCourseAdapter) : CourseChangeListener {

    /**
     * Null until the first accepted event, and null again after release. The private setter means
     * changes go through transitionTo or release.
     */
    var currentState : BaseState? = null
        private set

    /**
     * Detail bean for the position last passed to onCourseChange. Its selectedOnlineText drives
     * event 4 and its selectedVideoOrAudio drives event 5.
     */
    private var currentClassDetailInfo: ClassRoomActivityDetailBean? = null

    /**
     * 初始状态
     */
    val idleState : BaseState = IdleState()

    /**
     * Each state is created once and reused across transitions, so a state keeps no data per
     * visit. As inner classes, the states read this machine's currentClassDetailInfo and adapter
     * directly.
     */
    val verticalOnlyVideoState : BaseState = VerticalOnlyVideoState()

    val verticalOnlyOnlineDocState : BaseState = VerticalOnlyOnlineDocState()

    val landscapeOnlyOnlineDocState : BaseState = LandScapeOnlyOnlineDocState()

    val verticalPlaceHolderState : BaseState = VerticalPlaceHolderState()

    val verticalSplitScreenState : BaseState = VerticalSplitScreenState()

    val landScapeOnlyVideoState : BaseState = LandscapeFullScreenOnlyVideo()

    val landscapeSplitScreenState : BaseState = LandscapeSplitScreenState()


    init {
        adapter.setCourseActivityChangeListener(this)
    }

    /**
     * 切换状态
     */
    fun transitionTo(eventId : Int, newState: BaseState) {
        // onExit runs before currentState changes and onEnter runs after, so an onEnter that calls
        // transitionTo itself, as IdleState does, leaves the final state in currentState. Example:
        // transitionTo(0, idleState) with a bean holding video enters idle, exits idle, then
        // enters verticalOnlyVideoState with id 2.
        currentState?.onExit()
        currentState = newState
        currentState?.onEnter(eventId)
    }

    /**
     * Clears state and data without running the current state's onExit. Afterwards handleEvent
     * only logs, because the content list reads as null.
     */
    fun release() {
        adapter.setCourseActivityChangeListener(null)
        currentState = null
        currentClassDetailInfo = null
    }

    /**
     * 切房之后 清空上一个课堂的视频播放或者在线文档交互
     */
    override fun onCourseChange(position: Int, view: View) {
        Timber.d("StateMachine onCourseChange(切房): 清空当前课堂的选中视频或者在线文档数据 position = $position")
        // The outgoing room's selections are cleared before its bean is replaced, so that bean
        // holds no selection if the adapter returns it again.
        currentClassDetailInfo?.apply {
            selectedOnlineText = null
        }
        currentClassDetailInfo?.apply {
            selectedVideoOrAudio = null
        }
        currentClassDetailInfo = adapter.getCurrentShowingData(position)
        // Only null is checked here. An empty list passes this check, but handleEvent then drops
        // event 0.
        if (currentClassDetailInfo?.activityContentResultVOS == null) {
            Timber.i("StateMachine onCourseChange(切房): 当前播放室的数据为空  首次因为异步加载，这里的数据为空  position = $position")
        } else {
            Timber.d("StateMachine onCourseChange(切房):  position = $position" + " 处理事件 0  ")
            handleEvent(0)
        }
    }

    /**
     * 其实传的数据都是当前的对象 可以拿到所有数据了
     */
    fun handleEvent(eventId : Int) {
        val list = currentClassDetailInfo?.activityContentResultVOS
        // Events are dropped while the content list is null or empty. The first accepted event
        // reaches no state's handleEvent; it only starts the machine in idleState, whose onEnter
        // chooses the real state.
        if (!list.isNullOrEmpty()) {
            if (currentState == null) {
                Timber.d("StateMachine handleEvent(对外): 处理事件 $eventId  -- currentState == null 初始化为idleState")
                transitionTo(eventId, idleState)
            } else {
                currentState?.handleEvent(eventId, currentClassDetailInfo)
            }
        } else {
            Timber.d("StateMachine handleEvent(对外): 处理事件 $eventId  -- 当前currentClassDetailInfo数据为空不能处理")
        }
    }

    /**
     * Every shown subclass calls super.handleEvent first, so event 0 sends any non-idle state back
     * to idle before the subclass's own when block runs. No subclass matches 0, so that block then
     * only logs or does nothing.
     */
    open inner class BaseState(val value : StateValue) : State {

        override fun onEnter(eventId: Int) {
            Timber.d("StateMachine base: 进入状态 $value  eventId = $eventId")
        }

        override fun onExit() {
            Timber.d("StateMachine base: 退出状态 $value")
        }

        open fun handleEvent(eventId: Int, data : Any?) {
            Timber.d("StateMachine base: state=$value" + " handleEvent eventId = $eventId 状态=$value")
            // Example: in VerticalSplitScreenState, event 0 runs its onExit, which restores the
            // full button, then enters idle, and idle moves on to the video or placeholder state.
            // While idle, event 0 is ignored here.
            if (eventId == 0 && value != StateValue.IDLE) {
                //注意这里，只要切房了，不管当前哪个状态，统一转发到idle重新检测一边 并记录日志
                Timber.d("StateMachine base: 处理切房事件  拦截该事件")
                transitionTo(0, idleState)
            }
        }
    }

    inner class IdleState : BaseState(StateValue.IDLE) {
        override fun onEnter(eventId: Int) {
            super.onEnter(eventId)
            // Only a null list keeps the machine idle. With content, checkHasVideoAndAudioItem
            // picks verticalOnlyVideoState (id 2) or verticalPlaceHolderState (id 3), so idle is
            // left before this onEnter returns.
            if (currentClassDetailInfo?.activityContentResultVOS == null) {
                Timber.d("StateMachine onEnter：初始状态 evenId = $eventId  - 选中数据为空")
            } else {
                if (currentClassDetailInfo?.checkHasVideoAndAudioItem() == true) {
                    transitionTo(2, verticalOnlyVideoState)
                } else {
                    transitionTo(3, verticalPlaceHolderState)

                }
            }
        }

        override fun handleEvent(eventId: Int, data: Any?) {
            super.handleEvent(eventId, data)
            when(eventId) {
                // Event 15 repeats the onEnter choice without leaving and re-entering idle.
                15 -> {
                    if (currentClassDetailInfo?.checkHasVideoAndAudioItem() == true) {
                        transitionTo(2, verticalOnlyVideoState)
                    } else {
                        transitionTo(3, verticalPlaceHolderState)
                    }
                }
            }
        }
    }


    /**
     * 竖屏只有在线文档 占位图
     */
    inner class VerticalPlaceHolderState : BaseState(StateValue.VERTICAL_PLACEHOLDER) {

        /**
         * Among the states, only this one and verticalOnlyVideoState re-enable paging, and both
         * disable it again in onExit. This entry also stops playback, takes the player out of the
         * view holder and hides the orientation button.
         */
        override fun onEnter(eventId: Int) {
            super.onEnter(eventId)
            //1.解除禁止滑动
            CourseManager.closeForbidScroll()
            //2.停止播放
            CourseManager.pausePlaying()
            //3.移除viewholder的视频播放内核
            CourseManager.removePlayerFromViewHolder()
            //4.隐藏横竖屏切换按钮
            CourseManager.dismissLandScapeBtn()
        }

        override fun onExit() {
            super.onExit()
            //1.禁止滑动
            CourseManager.forbidScroll()
        }

        override fun handleEvent(eventId: Int, data: Any?) {
            super.handleEvent(eventId, data)
            Timber.d("StateMachine handleEvent：占位图状态 evenId = $eventId")
            when(eventId) {
                // Only a selected online text whose dataType is "3" or "4" moves to
                // verticalOnlyOnlineDocState, with id 4 so that its onEnter opens the document.
                // Other types, or no selection, are logged and the state stays.
                4 -> {
                    currentClassDetailInfo?.selectedOnlineText?.let {
                        when(it.dataType) {
                            "3" -> {
                                transitionTo(4, verticalOnlyOnlineDocState)
                            }
                            "4" -> {
                                transitionTo(4, verticalOnlyOnlineDocState)
                            }
                            else -> {
                                Timber.d("StateMachine 占位图状态: 不能处理 eventID = $eventId  dataType = ${it.dataType}")
                            }
                        }
                    } ?: let {
                        Timber.d("StateMachine 占位图状态: 不能处理 eventID = $eventId  - 选中数据为空")
                    }
                }
            }
        }
    }


    /**
     * 竖屏只有在线文档
     */
    inner class VerticalOnlyOnlineDocState : BaseState(StateValue.VERTICAL_ONLY_ONLINE_DOC) {

        override fun onEnter(eventId: Int) {
            super.onEnter(eventId)
            // Only entry with id 4 opens the selected document full screen. Within this class,
            // only event 0 (through BaseState) leaves this state.
            when(eventId) {
                4 -> {
                    this@StateMachine.currentClassDetailInfo?.selectedOnlineText?.let {
                        adapter.verticalOnlineDocFullScreen(it)
                    } ?: let {
                        Timber.d("StateMachine 竖屏在线文档状态: 不能处理 eventID = $eventId  - 选中数据为空")
                    }
                }
                else -> {
                    Timber.d("StateMachine 竖屏在线文档状态: 不能处理 eventID = $eventId ")
                }
            }
        }

        override fun handleEvent(eventId: Int, data: Any?) {
            super.handleEvent(eventId, data)
            Timber.d("StateMachine handleEvent：竖屏在线文档状态 evenId = $eventId")
            when(eventId) {
                // A further event 4 passes the new selection to
                // changeVerticalFullScreenOnlineDocUrl instead of opening another full-screen
                // view.
                4 -> {
                    currentClassDetailInfo?.selectedOnlineText?.let {
                        adapter.changeVerticalFullScreenOnlineDocUrl(it)
                    } ?: let {
                        Timber.d("StateMachine 竖屏在线文档状态: 不能处理 eventID = $eventId  - 选中数据为空")
                    }
                }
                else -> {
                    Timber.d("StateMachine 竖屏在线文档状态: 不能处理 eventID = $eventId ")
                }
            }
        }
    }


    /**
     * 横屏只有在线文档
     */
    inner class LandScapeOnlyOnlineDocState : BaseState(StateValue.LANDSCAPE_ONLY_ONLINE_DOC) {

        override fun onEnter(eventId: Int) {
            super.onEnter(eventId)
            // Entry does nothing beyond logging. handleEvent adds nothing to BaseState, so only
            // event 0 has an effect here.
            if (eventId != 4) {
                Timber.d("StateMachine 竖屏在线文档状态: 不能处理 eventID = $eventId ")
            }
        }

        override fun handleEvent(eventId: Int, data: Any?) {
            super.handleEvent(eventId, data)
        }
    }


    /**
     * 竖屏只播放视频和音频
     */
    inner class VerticalOnlyVideoState : BaseState(StateValue.VERTICAL_ONLY_VIDEO_PLAY) {

        override fun onEnter(eventId: Int) {
            super.onEnter(eventId)
            Timber.d("StateMachine onEnter：竖屏全屏播放视频状态 evenId = $eventId  [因为viewpagere的缓存原理，这里一般不做处理]")
            //解除禁止滑动
            CourseManager.closeForbidScroll()
            // Paging and the orientation button are turned on at every entry, and onExit turns
            // both off. VerticalSplitScreenState enters with id 18 when it leaves split mode; that
            // id makes this entry close the online text shown in split mode.
            CourseManager.showLandScapeBtn()
            when(eventId) {
                18 -> {
                    adapter.closeOnlineTextBySplitMode()
                }
            }
        }

        override fun onExit() {
            super.onExit()
            //禁止viewPager滑动
            CourseManager.forbidScroll()
            //收起横竖屏切换按钮
            CourseManager.dismissLandScapeBtn()
        }
        override fun handleEvent(eventId: Int, data: Any?) {
            super.handleEvent(eventId, data)
            Timber.d("StateMachine handleEvent：竖屏全屏播放视频状态 evenId = $eventId")
            when(eventId) {
                // Event 5 plays the selected video or audio in the vertical full-screen view
                // without changing state.
                5 -> {
                    currentClassDetailInfo?.selectedVideoOrAudio?.let {
                        adapter.showVerticalFullScreenVideo(it)
                    } ?: let {
                        Timber.d("StateMachine 竖屏全屏播放视频状态: 不能处理 eventID = $eventId  - 选中数据为空")
                    }
                }
                // With a "3" or "4" document selected, event 4 moves to split screen under id 6.
                // Unlike in the placeholder state, other dataTypes are ignored without a log.
                4 -> {
                    currentClassDetailInfo?.selectedOnlineText?.let {
                        when(it.dataType) {
                            "3" -> {
                                transitionTo(6, verticalSplitScreenState)
                            }
                            "4" -> {
                                transitionTo(6, verticalSplitScreenState)
                            }
                        }
                    } ?: let {
                        Timber.d("StateMachine 竖屏全屏播放视频状态: 不能处理 eventID = $eventId  - 选中数据为空")
                    }
                }
                // The landscape state's onEnter reacts to id 9 by calling
                // showLandscapeFullScreenVideo(null).
                9 -> {
                    transitionTo(9, landScapeOnlyVideoState)
                }
                else -> {
                    Timber.d("StateMachine 竖屏全屏播放视频状态: 不能处理 eventID = $eventId ")
                }
            }
        }
    }


    inner class VerticalSplitScreenState : BaseState(StateValue.VERTICAL_SPLIT_SCREEN) {

        override fun onEnter(eventId: Int) {
            super.onEnter(eventId)
            // Without a selected online text this only logs, but the state is still current and
            // its onExit still runs later.
            this@StateMachine.currentClassDetailInfo?.selectedOnlineText?.let {
                adapter.verticalSplitVH(it)
                //有分屏外层需要掩盖上 移除收起全屏的view
                adapter.dismissVerticalModeFullBtn(false)
            } ?: let {
                Timber.d("StateMachine 竖屏分屏状态: 不能处理 eventID = $eventId  - 选中数据为空")
            }
        }

        override fun onExit() {
            super.onExit()
            //及时抹掉不用的掩盖
            adapter.dismissVerticalModeFullBtn(true)
        }

        override fun handleEvent(eventId: Int, data: Any?) {
            super.handleEvent(eventId, data)
            when(eventId) {
                // Events 16 and 17 change the document view through the adapter without a state
                // change. Event 18 returns to verticalOnlyVideoState, whose onEnter closes the
                // split-mode online text because of that id.
                16 -> {
                    adapter.changeOnlineTextViewFull()
                }
                17 -> {
                    adapter.changeOnlineTextViewFullBySplitMode()
                }
                18 -> {
                    transitionTo(18, verticalOnlyVideoState)
                }
                else -> {
                    Timber.d("StateMachine 竖屏全屏播放视频状态: 不能处理 eventID = $eventId ")
                }
            }
        }

    }


    /**
     * 横屏全屏视频播放
     */
    inner class LandscapeFullScreenOnlyVideo : BaseState(StateValue.LANDSCAPE_ONLY_VIDEO_PLAY) {

        override fun onEnter(eventId: Int) {
            super.onEnter(eventId)
            when(eventId) {
                9 -> {
                    // Only id 9 builds the landscape video view. Entry with id 18 from the
                    // landscape split state does nothing here beyond the base log.
                    adapter.showLandscapeFullScreenVideo(null)
                }
            }
        }

        override fun handleEvent(eventId: Int, data: Any?) {
            super.handleEvent(eventId, data)
            when(eventId) {
                4 -> {
                    transitionTo(4, landscapeSplitScreenState)
                }
                5 -> {
                    currentClassDetailInfo?.selectedVideoOrAudio?.let {
                        CourseManager.changeLandscapeFullScreenVideo(it)
                    } ?: let {
                        Timber.d("StateMachine 横屏全屏播放视频状态: 不能处理 eventID = $eventId  - 选中数据为空")
                    }
                }
                // Event 10 returns to portrait video without calling exitLandScapeMode. Event 14
                // calls it first, so it finishes before verticalOnlyVideoState.onEnter shows the
                // button and enables paging.
                10 -> {
                    transitionTo(10, verticalOnlyVideoState)
                }
                14 -> {
                    CourseManager.exitLandScapeMode()
                    transitionTo(14, verticalOnlyVideoState)
                }
                else -> {
                    Timber.d("StateMachine 横屏全屏播放视频状态: 不能处理 eventID = $eventId ")
                }
            }
        }
    }



    /**
     * 横屏分屏
     */
    inner class LandscapeSplitScreenState : BaseState(StateValue.LANDSCAPE_SPLIT_SCREEN) {

        override fun onEnter(eventId: Int) {
            super.onEnter(eventId)
            when (eventId) {
                4 -> {
                    // Only entry with id 4, as sent from LandscapeFullScreenOnlyVideo, sets up the
                    // split view, and it passes the whole detail bean.
                    CourseManager.handleLandscapeSplitScreen(currentClassDetailInfo)
                }
                else -> {
                    Timber.d("StateMachine 横屏分屏状态enter: 不能处理 eventID = $eventId ")
                }
            }
        }

        override fun handleEvent(eventId: Int, data: Any?) {
            super.handleEvent(eventId, data)
            when(eventId) {
                4 -> {
                    CourseManager.changeLandscapeSplitScreenH5Content(currentClassDetailInfo)
                }
                // Events 12 and 13 call the same method, with true and false respectively.
                12 -> {
                    CourseManager.handleLandscapeSplitScreenH5Full(currentClassDetailInfo, true)
                }
                13 -> {
                    CourseManager.handleLandscapeSplitScreenH5Full(currentClassDetailInfo, false)
                }
                5 -> {
                    currentClassDetailInfo?.selectedVideoOrAudio?.let {
                        CourseManager.changeLandscapeFullScreenVideo(it)
                    } ?: let {
                        Timber.d("StateMachine 横屏全屏分屏播放视频状态: 不能处理 eventID = $eventId  - 选中数据为空")
                    }
                }
                18 -> {
                    // Posts true on this LiveEventBus key before switching to landscape
                    // full-screen video. The target's onEnter acts only on id 9, so the transition
                    // itself builds no view.
                    LiveEventBus.get("remove_view_landscape_full_screen_online_text_container", Boolean::class.java).post(true)
                    transitionTo(18, landScapeOnlyVideoState)
                }
                // Same exit path as in LandscapeFullScreenOnlyVideo: leave landscape mode first,
                // then enter portrait video with id 14.
                14 -> {
                    CourseManager.exitLandScapeMode()
                    transitionTo(14, verticalOnlyVideoState)
                }
                else -> {
                //不能处理事件
                }
            }
        }
    }
}
