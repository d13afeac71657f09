#!/bin/bash
# Builds the native stand-ins of this folder (see the top of each .c file) with gcc into <outdir>:
# yrf.c -> libyrf.so and alg-lib.c -> libalg-lib.so, the names System.loadLibrary("yrf") and
# System.loadLibrary("alg-lib") look for. A library newer than its source is left as it is.
set -euo pipefail
out=${1:?usage: build.sh <outdir>}
here=$(cd "$(dirname "$0")" && pwd)
if [ -z "${JAVA_HOME:-}" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
  JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$out"
for name in yrf alg-lib; do
  src=$here/$name.c
  lib=$out/lib$name.so
  if [ ! -f "$lib" ] || [ "$src" -nt "$lib" ]; then
    gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$lib" "$src"
  fi
done
