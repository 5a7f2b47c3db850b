#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml, exec "resources"):
# unpacks the AARs Maven copied into target/aars onto the class paths, then runs Debian's aapt once per
# application id (the role of the app) to make com.tortavo.common.R (+ R2, ButterKnife's copy) and the
# resource apk and test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
ids="com.zenvemex.car com.zenvemex.owner com.zenvemex.carrier"

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
rm -rf "$target/aars/unpacked" "$target/res"

unpack() { # $1 aar, $2 folder for its classes
    local dir="$target/aars/unpacked/$(basename "$1" .aar)"
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; fi  # 11: nothing but META-INF
    done
    true
}

res_args=()
packages=()
for aar in "$target"/aars/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$target/aars/unpacked/$(basename "$aar" .aar)"
    if [ -s "$dir/R.txt" ]; then
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")

for id in $ids; do
    out="$target/res/$id"
    mkdir -p "$out/gen"
    # the manifest's package is the application id; class names in it are written out in full
    sed -e "s/package=\"com.zenvemex.car\"/package=\"$id\"/" -e "s/\"com.zenvemex.car.fileprovider\"/\"$id.fileprovider\"/" \
        "$base/src/main/AndroidManifest.xml" > "$out/AndroidManifest.xml"
    aapt package -f -m --auto-add-overlay -M "$out/AndroidManifest.xml" -I "$framework" \
        -S "$base/src/main/res" "${res_args[@]}" -A "$target/aars/jar-assets/assets" -J "$out/gen" \
        --custom-package com.tortavo.common --extra-packages "$extra" -F "$out/resources.ap_"
    cat > "$out/test_config.properties" <<EOF
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.tortavo.common
EOF
done

# R is the same for every id: compile against the default one's
rm -rf "$target/generated-sources/r"
cp -r "$target/res/com.zenvemex.car/gen" "$target/generated-sources/r"
sed 's/public final class R {/public final class R2 {/' "$target/generated-sources/r/com/tortavo/common/R.java" \
    > "$target/generated-sources/r/com/tortavo/common/R2.java"
cp "$target/res/com.zenvemex.car/test_config.properties" "$target/test-classes/com/android/tools/test_config.properties"
