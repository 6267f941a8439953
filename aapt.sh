#!/usr/bin/env bash
# Run by Maven: unpacks the AARs that it copied to $1/aar, puts their classes on the class paths,
# and has Debian's aapt make R in $2 and the resource apk from the app's and the AARs' resources.
set -euo pipefail
target=$1
res=(-S src/main/res)
packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/unpacked/$name
    classes=$target/classes
    if [[ $aar == */test/* ]]; then
        [ -f "$target/aar/main/$name.aar" ] && continue
        classes=$target/test-classes
    fi
    mkdir -p "$dir" "$classes"
    (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
    [ "$classes" = "$target/classes" ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
mkdir -p "$2"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$2" -F "$target/resources.apk"
