#!/bin/sh
# Builds the local stand-ins for the vendor's native algorithm libraries: every *.c here becomes
# lib<name>.so (for System.loadLibrary("<name>")) in the directory given as $1, for this machine's
# architecture. Usage: stubs/native/build.sh target/native ; then run java with
# -Djava.library.path=target/native.
set -e
out=${1:?usage: $0 OUTPUT_DIR}
here=$(cd "$(dirname "$0")" && pwd)
if [ ! -f "$JAVA_HOME/include/jni.h" ]; then   # unset, or a JRE without headers
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$out"
for src in "$here"/*.c; do
    name=$(basename "$src" .c)
    gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
        -o "$out/lib$name.so" "$src" -lm
done
