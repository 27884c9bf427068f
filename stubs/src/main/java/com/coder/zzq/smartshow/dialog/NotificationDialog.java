// Stand-in for SmartShow's NotificationDialog (com.coder.zzq:smartshow), which no registry serves: only what this app calls.
package com.coder.zzq.smartshow.dialog;

public class NotificationDialog extends MessageDialog<NotificationDialog> {
}
