#!/bin/sh
# Runs in Maven's generate-sources phase (pom.xml, antrun). Puts each unpacked AAR's classes onto
# the class path, compiles the app's resources with the libraries' ones through Debian's aapt into
# R.java (the app's package and each library's) and a resource APK, and tells Robolectric where
# the manifest, the APK and the assets are.
# $1: the framework-res.apk to link against.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r src/main/assets

for kind in aar test-aar; do
    for f in $T/$kind/*.aar; do
        [ -f "$f" ] && rm -rf "${f%.aar}" && mkdir -p "${f%.aar}" && unzip -qo "$f" -d "${f%.aar}"
    done
done
RES="" PKGS=""
for d in $T/aar/*/; do
    [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar")
    for j in "$d"libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "../../$j"); done
    [ -d "$d/res" ] && RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
done
rm -rf $T/classes/META-INF
for d in $T/test-aar/*/; do
    [ -f "$d/classes.jar" ] && (cd $T/test-classes && unzip -qo "../../$d/classes.jar")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
    -I "$1" -J $T/generated-sources/r --extra-packages "${PKGS#:}" -F $T/resources.apk

B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$B/$T/resources.apk
android_custom_package=com.obvitec.ruht
EOF
