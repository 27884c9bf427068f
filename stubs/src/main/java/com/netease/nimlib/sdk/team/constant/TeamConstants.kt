// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.team.constant

enum class TeamFieldEnum { Name, ICON }

enum class TeamTypeEnum { Normal, Advanced }
