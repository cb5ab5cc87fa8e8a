#!/bin/sh
# Stand-in for the desktop browser, not a browser: runs a command on a desktop whose default handler
# for http and https addresses is this script, which writes each address it is asked to open, one a
# line, to DIR/opened. java.awt.Desktop.browse goes through GTK (gtk_show_uri), and offers BROWSE only
# when GVfs lists the http scheme: gvfsd (package gvfs) runs on a private D-Bus session (dbus-run-session)
# and reads DIR/mounts/http.mount. The XDG config and data homes are DIR/config and DIR/data.
#   stubs/browser.sh DIR COMMAND [ARG...]     (the desktop entry calls: stubs/browser.sh --open DIR URL)
if [ "$1" = "--open" ]; then
	echo "$3" >> "$2/opened"
	exit 0
fi
dir=$(realpath "$1")
shift
mkdir -p "$dir/config" "$dir/data/applications" "$dir/mounts"
printf '[Desktop Entry]\nType=Application\nName=Stand-in browser\nNoDisplay=true\nExec=sh "%s" --open "%s" %%u\nMimeType=x-scheme-handler/http;x-scheme-handler/https;\n' \
	"$(realpath "$0")" "$dir" > "$dir/data/applications/stub-browser.desktop"
printf '[Default Applications]\nx-scheme-handler/http=stub-browser.desktop\nx-scheme-handler/https=stub-browser.desktop\n' > "$dir/config/mimeapps.list"
printf '[Mount]\nType=http\nExec=/bin/false\n' > "$dir/mounts/http.mount"
XDG_CONFIG_HOME="$dir/config" XDG_DATA_HOME="$dir/data" XDG_CACHE_HOME="$dir/cache" GVFS_MOUNTABLE_DIR="$dir/mounts" \
	exec dbus-run-session -- "$@"
