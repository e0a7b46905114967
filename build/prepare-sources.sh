#!/usr/bin/env bash
# Copies src/main/java into <target>/java-src, leaving out the files named after the target (paths under
# src/main/java), and the Room classes into <target>/kapt-src for Room's processor.
set -euo pipefail
root=$1; target=$2; shift 2
rm -rf "$target/java-src" "$target/kapt-src"
mkdir -p "$target/java-src" "$target/kapt-src"
cp -rp "$root/src/main/java/." "$target/java-src/"
for f in "$@"; do
  [ -n "$f" ] && rm -f "$target/java-src/$f"
done
pkg=ir/milanix/nbdriver
for f in db/MilaNixDataBase.kt db/MyDao.kt models/auth/BusinessCategories.kt models/tracking/CarGPSEntity.kt; do
  mkdir -p "$target/kapt-src/$pkg/$(dirname $f)"
  cp "$root/src/main/java/$pkg/$f" "$target/kapt-src/$pkg/$f"
done
