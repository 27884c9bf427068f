// Stand-in for SmartSnackBar's SnackBarStyle (com.coder.vincent:smart_snackbar), which no registry serves: only what this app calls.
package com.coder.vincent.smart_snackbar.bean

enum class SnackBarStyle {
    AUTO
}
