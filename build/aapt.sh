#!/usr/bin/env bash
# Makes R.java for every R package the code uses and the resource package Robolectric loads,
# and takes classes.jar and res/ out of the AARs that Maven copied to $1/aars.
# Arguments: build directory, framework-res.apk, R packages (colon separated).
set -euo pipefail
out=$1; framework=$2; packages=$3
cd "$(dirname "$0")/.."
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res=(-S src/main/res)
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/aars/$name"
  if [ ! -d "$dir" ]; then mkdir -p "$dir"; (cd "$dir" && jar xf "$aar"); fi
  # monitor serves Robolectric only; the libraries' classes join the app's
  if [ "$name" = monitor ]; then target="$out/test-classes"; else target="$out/classes"; fi
  if [ -f "$dir/classes.jar" ]; then (cd "$target" && jar xf "$dir/classes.jar"); fi
  rm -rf "$target/META-INF"
  if [ "$name" != monitor ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I "$framework" -F "$out/app.ap_" --extra-packages "$packages"
# src/main/java holds its own Manifest.java for the app package
rm -f "$out/generated-sources/r/com/valnodex/apps/android/ooseven/Manifest.java"
