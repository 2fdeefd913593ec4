#!/bin/sh
# Unpacks the AAR libraries (their classes go into target/classes, the test ones stay beside), then
# makes R.java for the app and each library package, and the resource table Robolectric reads.
set -e
res="-S src/main/res"; pkgs=""
mkdir -p target/classes target/generated-sources/r
for a in target/aar/*/*.aar; do
  d=${a%.aar}; mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$a")")
  case "$a" in target/aar/main/*)
    [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "../../$d/classes.jar")
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
      res="$res -S $d/res"
      pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi;;
  esac
done
aapt package -f -m --auto-add-overlay ${pkgs:+--extra-packages $pkgs} -J target/generated-sources/r \
  -M src/main/AndroidManifest.xml $res -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
