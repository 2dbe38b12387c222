// Stand-in for material-dialogs (only served built on the unserved support library): the button that was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction { POSITIVE, NEGATIVE }
