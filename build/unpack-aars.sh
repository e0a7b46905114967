#!/usr/bin/env bash
# Unpacks each AAR in <target>/aars: classes.jar and libs/*.jar into <target>/classes,
# res/, R.txt and AndroidManifest.xml into <target>/aar-res/<aar name>/.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar-res"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar-res/$name"
  [ -f "$out/.done" ] && continue
  rm -rf "$out"; mkdir -p "$out"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$out" 2>/dev/null || true
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$target/classes" 2>/dev/null || true
  done
  rm -rf "$out"/classes.jar "$out"/libs
  touch "$out/.done"
done
