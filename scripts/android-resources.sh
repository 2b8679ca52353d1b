#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars: their classes go into
# target/classes (on the compiler's and surefire's class path), their res/ folders and packages
# go to Debian's aapt, which makes R.java for the app and each library, and target/resources.ap_.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
classes="$target/classes"
unpacked="$target/aar-unpacked"
rdir="$target/generated-sources/r"
mkdir -p "$classes" "$unpacked" "$rdir"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$unpacked/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$rdir" -F "$target/resources.ap_" --extra-packages "$extra"
