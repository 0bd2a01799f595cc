#!/bin/bash
# Developer tool (not part of the app). From the repo root: BUILD_DIR=/tmp/b-NAME tools/fp.sh
# Builds R and the library classes into $BUILD_DIR, then finds the largest set of src/main/java and stubs/ files
# that compiles (kotlinc, then javac, dropping files with errors until none are left). Writes
#   $BUILD_DIR/excludes.txt          the files that do not compile (copy it to build-excludes.txt to build them)
#   $BUILD_DIR/fixpoint-errors.txt   the first errors of each dropped file
set -e
REPO=$(pwd)
BD=${BUILD_DIR:?set BUILD_DIR=/tmp/b-yourname}
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$BD"
exec 9>/tmp/build-slot.lock.$(( RANDOM % 3 ))
flock 9
export MAVEN_OPTS="-Xmx2g"
echo '**' > "$BD.exclude-all"
mvn -B -q -Dbuild.dir="$BD" -Dexcludes.file="$BD.exclude-all" clean process-resources >"$BD.mvn.log" 2>&1 || { grep -E "error|ERROR" "$BD.mvn.log" | head -30; echo "RESOURCE/PREP BUILD FAILED (see $BD.mvn.log)"; exit 1; }
if [ ! -s /tmp/cp.txt ]; then
  mvn -B -q dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=/tmp/cp.all >/dev/null
  tr ':' '\n' < /tmp/cp.all | grep -v testparameter | paste -sd: > /tmp/cp.txt
fi
if [ ! -s /tmp/kotlinc.cp ]; then
  M=~/.m2/repository/org/jetbrains
  for a in kotlin-compiler-embeddable kotlin-daemon-embeddable kotlin-script-runtime; do
    mvn -B -q dependency:get -Dartifact=org.jetbrains.kotlin:$a:2.0.21 >/dev/null; done
  mvn -B -q dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-reflect:1.6.10 >/dev/null
  mvn -B -q dependency:get -Dartifact=org.jetbrains.intellij.deps:trove4j:1.0.20200330 >/dev/null
  echo "$M/kotlin/kotlin-compiler-embeddable/2.0.21/kotlin-compiler-embeddable-2.0.21.jar:$M/kotlin/kotlin-daemon-embeddable/2.0.21/kotlin-daemon-embeddable-2.0.21.jar:$M/kotlin/kotlin-script-runtime/2.0.21/kotlin-script-runtime-2.0.21.jar:$M/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/kotlin/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$(find ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm -name '*.jar' | head -1):$(find $M/annotations -name '*.jar' | tail -1)" > /tmp/kotlinc.cp
fi
rm -rf "$BD/classes-libs"; cp -r "$BD/classes" "$BD/classes-libs"
LIBS="$BD/classes-libs" EXCLUDES_OUT="$BD/excludes.txt" python3 "$HERE/fixpoint.py" "$REPO" --write
